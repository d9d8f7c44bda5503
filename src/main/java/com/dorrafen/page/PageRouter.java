package com.dorrafen.page;

import com.dorrafen.bankcard.*;
import com.dorrafen.micropay.activity.BaseActivity;

import java.util.ArrayList;

/**
 * Shows the payment steps in the activity. Every step shown goes on the back stack, so back and
 * close() return to the page under it as it was. Steps: 1 card number, 2 card details, 3 SMS pay,
 * 5 bound card, 6 bound-card pay, 7 result, 8 bank list, 9 agreement.
 */
public class PageRouter {
	public static void showStep(BaseActivity activity, int step) {
		openStep(activity, step, true);
	}

	/** keepCurrent false drops the current page from the back stack. */
	public static void openStep(BaseActivity activity, int step, boolean keepCurrent) {
		// pages is the back stack; its last entry is the page on screen.
		ArrayList<BaseStepPage> pages = activity.pages;
		if (!keepCurrent && !pages.isEmpty()) {
			// Marking it left makes it rebuild from the store if it is shown again.
			pages.remove(pages.size() - 1).left = true;
		}
		// One page instance per step per activity: showing a step again reuses its page instead of
		// building a new one.
		BaseStepPage page = activity.steps.get(step);
		if (page == null) {
			page = create(activity, step);
			activity.steps.put(step, page);
		}
		// A step already on the stack is returned to; the pages above it are closed.
		int at = pages.indexOf(page);
		while (at >= 0 && pages.size() > at + 1) {
			pages.remove(pages.size() - 1).left = true;
		}
		if (at < 0) {
			pages.add(page);
		}
		display(activity, page);
	}

	static void close(BaseStepPage page) {
		BaseActivity activity = page.activity;
		// Closing the last page on the stack finishes the activity.
		activity.pages.remove(page);
		page.left = true;
		if (activity.pages.isEmpty()) {
			activity.finish();
		} else {
			display(activity, activity.currentPage());
		}
	}

	private static void display(BaseActivity activity, BaseStepPage page) {
		activity.content.removeAllViews();
		activity.content.addView(page);
		// The first display builds the page; later ones go through onShow, which rebuilds only
		// pages marked left.
		if (!page.built) {
			page.built = true;
			page.build();
		} else {
			page.onShow();
		}
		// Cleared only after onShow has read it.
		page.left = false;
	}

	private static BaseStepPage create(BaseActivity activity, int step) {
		// Step 4 has no page; it and any other unlisted number throw.
		switch (step) {
		case 1:
			return new BankCardInputStep(activity);
		case 2:
			return new CardDetailsStep(activity);
		case 3:
			return new SmsPayDialog(activity);
		case 5:
			return new BankSelectStep(activity);
		case 6:
			return new BoundCardPayStep(activity);
		case 7:
			return new PayResultStep(activity);
		case 8:
			return new BankListDialog(activity);
		case 9:
			return new AgreementDialog(activity);
		}
		throw new IllegalArgumentException("no step " + step);
	}
}
