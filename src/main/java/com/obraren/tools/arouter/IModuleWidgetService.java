/*
 * Contract with a single call; WidgetGuideService implements it by showing a dialog.
 */
package com.obraren.tools.arouter;

/** The widget module: shows how to add the app's widget to the home screen. */
public interface IModuleWidgetService {
    void showGuide();
}
