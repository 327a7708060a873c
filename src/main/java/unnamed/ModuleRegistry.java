package unnamed;

import com.obraren.tools.arouter.IModuleMossService;

/** Hands out the app's module services. */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public IModuleMossService getMossService() {
        return null;
    }
}
