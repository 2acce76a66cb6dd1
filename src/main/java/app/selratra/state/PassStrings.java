/*
 * Resolves the default create-action label once, at class initialization, so every reader shares
 * one string.
 */
package app.selratra.state;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class PassStrings {
	public static final String createActionLabel;

	static {
		BaseApp instance = BaseApp.instance;
		createActionLabel = StringResources.getString(2131820996, "BaseApp.instance.getStri\u2026ss_action_create_default)");
	}
}
