/*
 * Creates one ViewModelStore along with the Application and returns that same instance on every
 * registry() call.
 */
package com.ralrinia.plinth;

import android.app.Application;

import unnamed.RegistryOwner;
import unnamed.ViewModelStore;

/** Application root; owns the process-wide [ViewModelStore]. */
public final class PlinthApp extends Application implements RegistryOwner {

    public final ViewModelStore dependencies = new ViewModelStore((byte) 0);

    @Override public final ViewModelStore registry() { return dependencies; }

}
