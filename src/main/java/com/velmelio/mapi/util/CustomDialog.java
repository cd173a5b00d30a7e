/*
 * Builds a Dialog from the mapi_custom_dialog layout through DialogBuilder, whose setters only
 * record values until create assembles the views. The title row is hidden when no title is set.
 * The message, item list and custom view are added to the content area in that order, so any mix
 * of them stacks. Each button shows only when it has text, and the footer hides when neither does.
 * A tap on a button or an item dismisses the dialog before calling the listener.
 */
package com.velmelio.mapi.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velmelio.mapi.R;

/**
 * The SDK's dialog: a title, then a message, a list of items or a custom view, and up to two
 * buttons, each of which closes it.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public static class DialogBuilder {

		private Context context;
		private String title;
		private String message;
		private View customView;
		/**
		 * 0 leaves the window at its default width; only a positive value is applied.
		 */
		private int width;
		/**
		 * True unless setCancelable(false) is called, so back presses and outside taps close the
		 * dialog by default.
		 */
		private boolean cancelable = true;
		private String[] items;
		private DialogInterface.OnClickListener itemsListener;
		private String positiveText;
		private DialogInterface.OnClickListener positiveListener;
		private String negativeText;
		private DialogInterface.OnClickListener negativeListener;

		public DialogBuilder(Context context) {
			this.context = context;
		}

		public DialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public DialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public DialogBuilder setCustomView(View view) {
			this.customView = view;
			return this;
		}

		public DialogBuilder setWidth(int width) {
			this.width = width;
			return this;
		}

		public DialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		/** A tap on item i closes the dialog and calls listener with which = i. */
		public DialogBuilder setItems(String[] items, DialogInterface.OnClickListener listener) {
			this.items = items;
			this.itemsListener = listener;
			return this;
		}

		public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		/**
		 * Each call builds a new dialog and inflates new views from the builder's current values.
		 */
		public CustomDialog create() {
			final CustomDialog dialog = new CustomDialog(context);
			// Must come before setContentView, which Android requires for window features.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View root = View.inflate(context, R.layout.mapi_custom_dialog, null);
			TextView titleView = (TextView) root.findViewById(R.id.title);
			if (title == null) {
				titleView.setVisibility(View.GONE);
			} else {
				titleView.setText(title);
			}
			ViewGroup content = (ViewGroup) root.findViewById(R.id.content);
			if (message != null) {
				View messageView = View.inflate(context, R.layout.mapi_view_custom_dialog_message, null);
				((TextView) messageView.findViewById(R.id.text_message)).setText(message);
				content.addView(messageView);
			}
			if (items != null) {
				View itemsView = View.inflate(context, R.layout.mapi_view_custom_dialog_items, null);
				ListView list = (ListView) itemsView.findViewById(R.id.list_items);
				list.setAdapter(new ArrayAdapter<String>(context, R.layout.mapi_view_custom_dialog_list_item, items));
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Dismissed first, so the listener sees a closed dialog and gets the
						// tapped position as which.
						dialog.dismiss();
						itemsListener.onClick(dialog, position);
					}
				});
				content.addView(itemsView);
			}
			if (customView != null) {
				content.addView(customView);
			}
			bindButton(dialog, (Button) root.findViewById(R.id.positiveButton), positiveText, positiveListener,
					DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, (Button) root.findViewById(R.id.negativeButton), negativeText, negativeListener,
					DialogInterface.BUTTON_NEGATIVE);
			// With neither button text set, the footer row itself is hidden, not just the two
			// buttons.
			if (positiveText == null && negativeText == null) {
				root.findViewById(R.id.footer).setVisibility(View.GONE);
			}
			dialog.setContentView(root);
			dialog.setCancelable(cancelable);
			if (width > 0) {
				// Sets the window width and lets the height wrap the content; this is applied
				// after setContentView.
				dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
			}
			return dialog;
		}

		/**
		 * A null text hides the button and skips its listener. A null listener is allowed, and
		 * then the button only closes the dialog. which is BUTTON_POSITIVE or BUTTON_NEGATIVE.
		 */
		private void bindButton(final CustomDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null) {
						listener.onClick(dialog, which);
					}
				}
			});
		}
	}
}
