/*
 * Supplies ConicalPipeRepository to dependency injection with no inputs. create returns the single
 * factory held in InstanceHolder, which the JVM initializes once, on first use. get, by contrast,
 * builds a new repository on every call.
 */
package com.jalmenia.handbooklocksmith.data.conicalPipeThread;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConicalPipeRepository_Factory implements Factory {
    public ConicalPipeRepository get() {
        return newInstance();
    }

    public static final ConicalPipeRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static final ConicalPipeRepository newInstance() {
        return new ConicalPipeRepository();
    }

    public static final class InstanceHolder {
        private static final ConicalPipeRepository_Factory INSTANCE = new ConicalPipeRepository_Factory();

        public static ConicalPipeRepository_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
