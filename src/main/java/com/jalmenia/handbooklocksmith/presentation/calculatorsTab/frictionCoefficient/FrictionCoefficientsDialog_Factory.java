/*
 * Supplies FrictionCoefficientsDialog instances for Dagger. get and newInstance build a new dialog
 * on every call, while create returns one shared factory that the nested holder class initialises
 * on first access.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.frictionCoefficient;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrictionCoefficientsDialog_Factory implements Factory {
	@Override
	public FrictionCoefficientsDialog get() {
		return newInstance();
	}

	public static FrictionCoefficientsDialog_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static FrictionCoefficientsDialog newInstance() {
		return new FrictionCoefficientsDialog();
	}

	public static final class InstanceHolder {

		private static final FrictionCoefficientsDialog_Factory INSTANCE =
				new FrictionCoefficientsDialog_Factory();

		private InstanceHolder() {}
	}
}
