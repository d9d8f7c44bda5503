package com.dorrafen.bankcard;

/**
 * Closes the result page when its time is up, as its close button does.
 */
final class DelayedCloseTask implements Runnable {
	private PayResultStep owner;

	DelayedCloseTask(PayResultStep owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Leaves through onBack, the same path a back press takes.
		owner.onBack();
	}
}
