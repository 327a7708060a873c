/*
 * AndroidViewModelFactory that can only be reached through getInstance. getInstance builds a new
 * factory around the given Application on every call rather than sharing one.
 */
package com.obraren.weather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/** Creates the app's view models: an AndroidViewModel gets the Application, any other is made plainly. */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    private ViewModelFactory(@NonNull Application application) {
        super(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        return new ViewModelFactory(application);
    }
}
