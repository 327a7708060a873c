/*
 * One eagerly built instance creates one WidgetGuideService and one MossService when the class
 * loads. Every caller of the getters gets those same two objects for the life of the process.
 */
package unnamed;

import com.obraren.tools.arouter.IModuleMossService;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.weather.appwidgets.WidgetGuideService;
import com.weather.moss.service.MossService;

/** Hands out the app's module services. */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final IModuleWidgetService widgetService = new WidgetGuideService();
    private final IModuleMossService mossService = new MossService();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public IModuleMossService getMossService() {
        return mossService;
    }

    public IModuleWidgetService getWidgetService() {
        return widgetService;
    }
}
