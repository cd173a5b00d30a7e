package com.velmelio.mapi.util;

import android.util.SparseArray;
import android.view.View;

/**
 * findViewById for list rows, each found child kept in the row's tag.
 */
public class ViewCache {

	@SuppressWarnings("unchecked")
	public static View findCachedView(View parent, int id) {
		SparseArray<View> cache = (SparseArray<View>) parent.getTag();
		if (cache == null) {
			cache = new SparseArray<View>();
			parent.setTag(cache);
		}
		View view = cache.get(id);
		if (view == null) {
			view = parent.findViewById(id);
			cache.put(id, view);
		}
		return view;
	}
}
