/*
 * Shows a BubbleViewGroup in a PopupWindow placed near a target view. It hides the bubble while
 * the soft keyboard is open and shows it again afterwards. The popup is first shown at the origin
 * so the bubble gets measured; a posted update then moves it to the rectangle from getRect. A
 * global layout listener on rootView watches for the keyboard. The bubble's close callback sets a
 * shared closed flag, notifies the caller's listener, dismisses the popup and removes the layout
 * listener.
 */
package com.pelbera.payapp.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.BubbleViewGroup;

public class BubbleViewGroupHelper {

    public static void showBubbleView(Context context, ThemeController themeController, View rootView, View targetView,
                                      String content, BubbleViewGroup.Direction direction, BubbleViewGroup.IEventListener listener){

        PopupWindow popupWindow;
        BubbleViewGroup bubbleViewGroup = new BubbleViewGroup(context, themeController);

        // Sized to wrap the bubble, and not focusable, so touches and the keyboard stay with the
        // underlying screen.
        popupWindow = new PopupWindow(bubbleViewGroup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The popup is shown at 0,0 first so the bubble is laid out and has a measured size before
        // getRect reads it.
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);

        // A one-element array lets the listener and lambdas change the flag. Once it is true, a
        // pending delayed re-show is skipped.
        final boolean[] closed = new boolean[1];
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = getRect(bubbleViewGroup, targetView, direction);

                Rect rectgle = new Rect();
                rootView.getWindowVisibleDisplayFrame(rectgle);

                int screenHeight = rootView.getRootView().getHeight();

                // rectgle.bottom is the position above soft keypad or device button.
                // if keypad is shown, the rectgle.bottom is smaller than that before.
                int keypadHeight = screenHeight - rectgle.bottom;

                // For example, with a root height of 2000 and a visible bottom of 1400, the keypad
                // height is 600. That is above 300 (15% of 2000), so the bubble is hidden.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened

                    popupWindow.dismiss();
                } else {

                    // After 300 ms, the bubble is shown again at the rect computed in this layout
                    // pass. This happens only if the user has not closed it and it is not already
                    // showing.
                    rootView.postDelayed(() ->{

                        if (!closed[0] && !popupWindow.isShowing()) {
                            popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, rect.left , rect.top);
                        }

                    }, 300);
                }
            }
        };

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        bubbleViewGroup.setInit(direction, content, new BubbleViewGroup.IEventListener() {

            @Override
            public void close() {
                closed[0] = true;
                listener.close();
                popupWindow.dismiss();

                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        });

        // Posted so it runs after the first layout pass. It moves and resizes the popup to the
        // measured position.
        rootView.post(() -> {

            Rect rect = getRect(bubbleViewGroup, targetView, direction);
            popupWindow.update(rect.left, rect.top, rect.width(), rect.height());
        });
    }

    /**
     * Centers the bubble horizontally on the screen. Vertically it sits 24 px below the target, or
     * for DOWN 24 px above it. For example, with a screen width of 1080 and a bubble of 400 by 80,
     * x is 340. A target at y 500 with height 100 gives a top of 624, or 396 for DOWN.
     */
    private static Rect getRect(BubbleViewGroup bubbleViewGroup, View targetView, BubbleViewGroup.Direction direction) {

        final int width = bubbleViewGroup.getMeasuredWidth();
        final int height = bubbleViewGroup.getMeasuredHeight();

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int location_y = location[1];

        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int startPosition_x = (screenWidth-width)/2;

        int startPosition_y = location_y + targetView.getMeasuredHeight() + 24;

        if (direction == BubbleViewGroup.Direction.DOWN) {

            startPosition_y = location_y - height - 24;
        }

        return new Rect(startPosition_x , startPosition_y, startPosition_x + width, startPosition_y + height);
    }
}
