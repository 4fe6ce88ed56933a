/*
 * Background thread that waits two seconds, then opens LoginActivity and finishes the welcome
 * screen.
 */
package com.lanbevo.view;

final class WelcomeDelayThread extends Thread {
	
	private final WelcomeActivity activity;
	
	WelcomeDelayThread (WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.openActivity(LoginActivity.class);
		activity.finish();
	}

}
