/*
 * Abstracts control of a window's system bars and soft keyboard over two strategies chosen by
 * constructor. Mode 0 holds a window and a view and works through the decor view's system UI
 * visibility bits and the input method service. Mode 1 holds the window's platform
 * WindowInsetsController and routes hide, show and bar appearance through helper calls, also
 * mirroring the appearance choices into the decor view bits. Each overridden method switches on
 * mode, and some do nothing in mode 0.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import app.client.ViewState;

import app.base.TaskRunnable;

public class InsetsControllerImpl extends ViewState {
    /**
     * A View in mode 0 and a WindowInsetsController in mode 1. Every cast of it must match the
     * mode.
     */
    public final Object controller;
    public final int mode;
    public final Window window;

    public InsetsControllerImpl(Window window, View view) {
        this.mode = 0;
        this.window = window;
        this.controller = view;
    }

    @Override // app.client.ViewState
    public final void hide() {
        switch (this.mode) {
            case 0:
                // The loop walks the powers of two 1, 2, 4 … 256, but the fixed mask 8 lets only
                // the pass where i is 8 do any work. In hide that pass hides the soft keyboard for
                // the decor view's window token.
                for (int i = 1; i <= 256; i <<= 1) {
                    if ((8 & i) != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 8) {
                                    Window window = this.window;
                                    ((InputMethodManager) window.getContext().getSystemService("input_method")).hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                                }
                            } else {
                                setSystemUiFlag(2);
                            }
                        } else {
                            setSystemUiFlag(4);
                        }
                    }
                }
                return;
            default:
                // Mode 1 delegates entirely to the platform controller via the helper.
                WindowInsetsControllerHelper.hideSystemBars((WindowInsetsController) this.controller);
                return;
        }
    }

    @Override // app.client.ViewState
    public boolean isAppearanceLightStatusBars() {
        switch (this.mode) {
            case 1:
                // Tests bit 8 of the appearance mask reported by the controller; mode 0 falls back
                // to the base class answer.
                return (((WindowInsetsController) this.controller).getSystemBarsAppearance() & 8) != 0;
            default:
                return super.isAppearanceLightStatusBars();
        }
    }

    @Override // app.client.ViewState
    public void setAppearanceLightNavigationBars(boolean z) {
        switch (this.mode) {
            case 1:
                Window window = this.window;
                Object obj = this.controller;
                // The decor view bit is changed only when a window is present, while the
                // controller call always runs, so both stay in step whenever a window exists.
                if (z) {
                    if (window != null) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                    }
                    WindowInsetsControllerHelper.setLightNavigationBars((WindowInsetsController) obj);
                    return;
                }
                if (window != null) {
                    View decorView2 = window.getDecorView();
                    // ANDing with -17 clears only bit 16 and keeps the other visibility bits.
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
                }
                WindowInsetsControllerHelper.clearLightNavigationBars((WindowInsetsController) obj);
                return;
            default:
                return;
        }
    }

    @Override // app.client.ViewState
    public void setAppearanceLightStatusBars(boolean z) {
        switch (this.mode) {
            case 1:
                Window window = this.window;
                Object obj = this.controller;
                if (z) {
                    if (window != null) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                    }
                    WindowInsetsControllerHelper.setLightStatusBars((WindowInsetsController) obj);
                    return;
                }
                if (window != null) {
                    View decorView2 = window.getDecorView();
                    // ANDing with -8193 clears only bit 8192.
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
                }
                WindowInsetsControllerHelper.clearLightStatusBars((WindowInsetsController) obj);
                return;
            default:
                // Mode 0 has no appearance support, so the call is ignored.
                return;
        }
    }

    /**
     * ORs the flags into the decor view's current visibility, so bits already set stay set.
     */
    public void setSystemUiFlag(int i) {
        Window window = this.window;
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    @Override // app.client.ViewState
    public final void show() {
        switch (this.mode) {
            case 0:
                // Same mask as in hide, so again only the pass where i is 8 acts, this time to
                // bring up the soft keyboard.
                for (int i = 1; i <= 256; i <<= 1) {
                    if ((8 & i) != 0) {
                        Window window = this.window;
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 8) {
                                    View view = (View) this.controller;
                                    // The stored view is used only if it is an editor or in edit
                                    // mode, and it is asked for focus first. Otherwise the
                                    // window's focused view is used, then the content view as a
                                    // last fallback.
                                    if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                                        view.requestFocus();
                                    } else {
                                        view = window.getCurrentFocus();
                                    }
                                    if (view == null) {
                                        view = window.findViewById(android.R.id.content);
                                    }
                                    // The task is posted, not run at once, and only when the
                                    // chosen view's window has focus; with no focus, nothing
                                    // happens.
                                    if (view != null && view.hasWindowFocus()) {
                                        view.post(new TaskRunnable(4, view));
                                    }
                                }
                            } else {
                                clearSystemUiFlag(2);
                            }
                        } else {
                            clearSystemUiFlag(4);
                            window.clearFlags(1024);
                        }
                    }
                }
                return;
            default:
                Window window2 = this.window;
                if (window2 != null && Build.VERSION.SDK_INT < 32) {
                    ((InputMethodManager) window2.getContext().getSystemService("input_method")).isActive();
                }
                WindowInsetsControllerHelper.showSystemBars((WindowInsetsController) this.controller);
                return;
        }
    }

    /**
     * Clears only the given bits: for i = 4 and current visibility 6, (~4) & 6 gives 2.
     */
    public void clearSystemUiFlag(int i) {
        Window window = this.window;
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }

    /**
     * Requires a platform that provides Window.getInsetsController, since the constructor calls it
     * directly.
     */
    public InsetsControllerImpl(Window window) {
        this.mode = 1;
        WindowInsetsController insetsController = window.getInsetsController();
        this.controller = insetsController;
        this.window = window;
    }
}
