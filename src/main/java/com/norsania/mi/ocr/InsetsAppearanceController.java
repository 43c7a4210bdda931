package com.norsania.mi.ocr;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Light or dark system bars; hands on to androidx WindowInsetsControllerCompat.
 */
public class InsetsAppearanceController {
	private final WindowInsetsControllerCompat controller;

	public InsetsAppearanceController(WindowInsetsControllerCompat controller) {
		this.controller = controller;
	}

	public void setLightStatusBars(boolean light) {
		controller.setAppearanceLightStatusBars(light);
	}

	public void setLightNavigationBars(boolean light) {
		controller.setAppearanceLightNavigationBars(light);
	}
}
