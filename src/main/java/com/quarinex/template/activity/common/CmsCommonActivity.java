/*
 * Hosts one fragment per tab in a single container and keeps the fragments on a back stack.
 * showTab either creates and pushes a fragment for a new tab, or pops every fragment above an
 * existing one until that one is on top. The back key pops one level while more than one fragment
 * remains. popFragment removes a fragment from both the tab map and the stack, so reopening that
 * tab builds a new fragment through createFragment.
 */
package com.quarinex.template.activity.common;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.template.activity.core.CmsPageStackListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.jetbrains.annotations.Nullable;

public abstract class CmsCommonActivity extends KidBaseActivity implements CmsPageStackListener {

    /**
     * Read once in bindData to open the first tab; a null or empty value opens nothing.
     */
    public String startTab;

    private final Map<String, Fragment> fragments = new HashMap<>();

    private Fragment currentFragment;

    private final Stack<Fragment> fragmentStack = new Stack<>();

    public abstract int getContainerId();

    @Override
    public void bindData(@Nullable Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        showTab(startTab);
    }

    private void showTab(String tab) {
        if (TextUtils.isEmpty(tab)) {
            return;
        }
        // The name is trimmed before lookup, so " home" and "home" share one fragment.
        tab = tab.trim();
        Fragment fragment = fragments.get(tab);
        if (fragment == null) {
            fragment = createFragment(tab);
            fragments.put(tab, fragment);
            fragmentStack.push(fragment);
            showFragment(fragment);
        } else {
            try {
                // Example: with stack A, B, C and the tab of A, C and then B are popped and
                // removed, after which A is shown.
                while (true) {
                    if (fragment == fragmentStack.peek()) {
                        break;
                    }
                    popFragment();
                }
                showFragment(fragmentStack.peek());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The map entry is found by comparing fragments by identity. currentFragment is cleared when
     * it is the fragment being popped, so showFragment does not try to hide a removed fragment.
     */
    private Fragment popFragment() {
        Fragment fragment = fragmentStack.pop();
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        if (currentFragment == fragment) {
            currentFragment = null;
        }
        Iterator<Map.Entry<String, Fragment>> iterator = fragments.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == fragment) {
                iterator.remove();
                break;
            }
        }
        return fragment;
    }

    /**
     * Does nothing when the fragment is already current. Otherwise it hides the current fragment,
     * then shows the target if it is already added, or adds it to getContainerId() if not. Each
     * step is a separate transaction committed with state loss allowed.
     */
    private synchronized void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (currentFragment != null) {
                fragmentManager.beginTransaction()
                        .hide(currentFragment)
                        .commitAllowingStateLoss();
            }
            currentFragment = fragment;
            if (fragment.isAdded()) {
                fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                fragmentManager.beginTransaction()
                        .add(getContainerId(), fragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    public abstract Fragment createFragment(String tab);

    @Override
    public void onBackPressed() {
        // With only one fragment left, the back key falls through to the default activity
        // behaviour instead of emptying the stack.
        if (fragmentStack.size() > 1) {
            popFragment();
            try {
                showFragment(fragmentStack.peek());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCmsFixedTabClick(String tab) {
        showTab(tab);
    }


}
