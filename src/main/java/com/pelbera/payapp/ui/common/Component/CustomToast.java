/*
 * Static helpers that show a message as a toast in one of three positions. The bottom variant uses
 * the platform text toast. The top and middle variants inflate ToastTextBinding as a custom view
 * and put the message in its text view.
 */
package com.pelbera.payapp.ui.common.Component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelbera.payapp.databinding.ToastTextBinding;

    // 어디서나 메세지 출력가능 토스트
    public class CustomToast {
        public static void customToast(Context context, String msg) {
            makeToast(context, msg, Toast.LENGTH_SHORT);
        }

        public static void customToastTop(Context context, String msg) {
            makeToastTop(context, msg, Toast.LENGTH_SHORT);
        }

        public static void customToastMiddle(Context context, String msg) {
            makeToastMiddle(context, msg, Toast.LENGTH_SHORT);
        }

        public static void customToastLong(Context context, String msg) {
            makeToast(context, msg, Toast.LENGTH_LONG);
        }

        private static void makeToast(Context context, String msg, int duration) {
            // Platform toast raised 250 pixels above the bottom edge and centred horizontally.
            Toast toast = Toast.makeText(context,msg,duration);
            toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,0,250);
            toast.show();
        }

        private static void makeToastMiddle(Context context, String msg, int duration) {
            Toast toast = new Toast(context);
            // Inflated without a parent, so the layout root becomes the toast's whole view.
            ToastTextBinding binding = ToastTextBinding.inflate(LayoutInflater.from(context));
            binding.textView.setText(msg);

            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_LONG);
            // Centred vertically with no offset.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }

        private static void makeToastTop(Context context, String msg, int duration) {
            Toast toast = new Toast(context);
            ToastTextBinding binding = ToastTextBinding.inflate(LayoutInflater.from(context));
            binding.textView.setText(msg);

            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_LONG);
            // Placed 100 pixels below the top edge.
            toast.setGravity(Gravity.TOP, 0, 100);
            toast.show();
        }
    }
