/*
 * Contract for the moss module's one-time start, given the application and a key.
 */
package com.obraren.tools.arouter;

import android.app.Application;

/** The moss (daily news) module, set up once at start. */
public interface IModuleMossService {
    void init(Application application, String key);
}
