/*
 * Base for fragment pages: fills the title bar in the fragment's view, tells whether the fragment
 * is still attached to a running activity, and releases the view binding when the view is
 * destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/** Every fragment page: the shared title bar and the unbinder released with the view. */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        // mView is preferred when a subclass has set it, for use before getView returns the view;
        // with neither, the call does nothing.
        View root = mView != null ? mView : getView();
        if (root == null) {
            return;
        }
        TextView title = root.findViewById(R.id.title_center);
        if (title != null) {
            title.setText(name);
        }
        View back = root.findViewById(R.id.titleBar_back);
        if (back != null) {
            // Back finishes the whole host activity, not just this fragment.
            back.setOnClickListener(v -> getActivity().finish());
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        // Unbound with the view rather than the fragment, because the bound views belong to the
        // view being destroyed.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
