/*
 * Provides one initializer registry per process. From a metadata Bundle it discovers Initializer
 * classes whose value equals the androidx_startup string. Each discovered class is created after
 * its dependencies, and each result is cached per class in initialized. A single initializing set
 * spans one discovery pass and tracks classes still under construction, so a dependency cycle
 * fails instead of recursing without end. Failures from loading, instantiating or creating a
 * component are wrapped in StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import androidx.tracing.Trace;

import androidx.startup.StartupException;

import com.prilanix.autoclicker.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class StartupInitializer {
    public static final Object lock = new Object();
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * see only a fully constructed instance.
     */
    public static volatile StartupInitializer instance;
    public final Context context;
    /**
     * Classes found in the Bundle.
     */
    public final HashSet discovered;
    /**
     * Maps each created Initializer class to the object its create returned.
     */
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        // Only the application context is kept, so the process-wide instance never holds on to an
        // Activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. Only keys whose value equals the startup string are loaded, and
     * only classes assignable to Initializer are kept. An unknown class name becomes a
     * StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, (String) null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    // Classes already created as dependencies of earlier ones are served from
                    // initialized, not created twice.
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached component, or creates the class after its dependencies. For example, if A
     * depends on B and B on A, initializing A adds A, recursion into B adds B, and reaching A
     * again throws the cycle IllegalStateException.
     */
    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean tracing = Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (!initializing.contains(cls)) {
                if (!this.initialized.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        // Each Initializer needs an accessible no-argument constructor; any
                        // failure here, including one from a dependency, is wrapped in a new
                        // StartupException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                // Dependencies already in initialized are skipped; the rest
                                // recurse with the same initializing set, so cycles are detected
                                // across levels.
                                if (!this.initialized.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        Object result = initializer.create(this.context);
                        // The class leaves the in-progress set only after create succeeds, and
                        // then its result is cached.
                        initializing.remove(cls);
                        this.initialized.put(cls, result);
                    } catch (Throwable error) {
                        throw new StartupException(error);
                    }
                }
                Object component = this.initialized.get(cls);
                Trace.endSection();
                return component;
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
        } catch (Throwable e) {
            Trace.endSection();
            throw e;
        }
    }
}
