package com.ralrinia.plinth;

import android.app.Application;

import unnamed.RegistryOwner;
import unnamed.ServiceRegistry;

/** Application root; owns the process-wide [ServiceRegistry]. */
public final class PlinthApp extends Application implements RegistryOwner {

    /**
     * One registry per Application instance, created at construction and never replaced.
     */
    public final ServiceRegistry dependencies = new ServiceRegistry((byte) 0);

    @Override public final ServiceRegistry registry() { return dependencies; }

}
