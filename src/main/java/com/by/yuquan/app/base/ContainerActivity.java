/*
 * Hosts any fragment as a page of its own. intent builds the launch intent carrying the fragment's
 * class name, and onCreate instantiates that class with all the intent's extras as its arguments.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;

/** Shows one fragment as a full page; the intent names the fragment and carries its arguments. */
public class ContainerActivity extends BaseActivity {
    public static final String FRAGMENT = "fragment";

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        // The class name goes in the intent rather than the class; onCreate resolves it again by
        // name.
        return new Intent(context, ContainerActivity.class).putExtra(FRAGMENT, fragment.getName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // All extras, the fragment name included, become the fragment's arguments.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
