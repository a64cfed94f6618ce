// Stand-in for AndroidX fragment (not served on Maven Central): BackStackRecord, the FragmentManager's
// transaction and back stack entry. Shrunk: c = addToBackStack, h = remove, i = replace(id, fragment,
// tag), m(allowStateLoss) = commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager mManager;
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    @Override
    public int getId() {
        return mIndex;
    }

    @Override
    public String getName() {
        return mName;
    }

    /** Shrunk name of addToBackStack. */
    public FragmentTransaction c(String name) {
        return addToBackStack(name);
    }

    /** Shrunk name of remove. */
    public FragmentTransaction h(Fragment fragment) {
        return remove(fragment);
    }

    /** Shrunk name of replace(int, Fragment, String). */
    public FragmentTransaction i(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    /** Shrunk name of commitInternal. */
    public int m(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        disallowAddToBackStack();
        checkNotCommitted();
        mManager.runNow(this);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        // The allowStateLoss flag is dropped, so this runs exactly as commitNow does, while
        // AndroidX passes true on to the manager.
        commitNow();
    }

    private void checkNotCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    int commitInternal(boolean allowStateLoss) {
        checkNotCommitted();
        return mManager.enqueue(this, allowStateLoss);
    }

    void bumpBackStackNesting(int amount) {
        // Every op's fragment is bumped even when addToBackStack was never called; AndroidX
        // returns at once in that case.
        for (Op op : mOps) {
            if (op.fragment != null) {
                op.fragment.mBackStackNesting += amount;
            }
        }
    }

    void runCommitRunnables() {
        if (mCommitRunnables != null) {
            for (Runnable runnable : mCommitRunnables) {
                runnable.run();
            }
            mCommitRunnables = null;
        }
    }

    /**
     * Replace ops are expanded inside executeOps here; AndroidX expands them in FragmentManager
     * before the ops run.
     */
    void executeOps() {
        expandReplaceOps();
        for (Op op : new ArrayList<>(mOps)) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                case OP_SET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(f);
                    break;
                case OP_UNSET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(null);
                    break;
                default:
                    break;
            }
        }
        mManager.moveAllToExpectedState();
    }

    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                case OP_SET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(null);
                    break;
                case OP_UNSET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(f);
                    break;
                default:
                    break;
            }
        }
        mManager.moveAllToExpectedState();
    }

    private void expandReplaceOps() {
        ArrayList<Op> expanded = new ArrayList<>();
        ArrayList<Fragment> added = new ArrayList<>(mManager.c.added);
        for (Op op : mOps) {
            if (op.cmd == OP_REPLACE) {
                Fragment f = op.fragment;
                boolean alreadyAdded = false;
                for (int i = added.size() - 1; i >= 0; i--) {
                    Fragment old = added.get(i);
                    if (old.mContainerId == f.mContainerId) {
                        if (old == f) {
                            alreadyAdded = true;
                        } else {
                            // When the fragment removed here is the primary navigation fragment,
                            // AndroidX first inserts an unset-primary-navigation op; this loop
                            // adds only the removal.
                            expanded.add(new Op(OP_REMOVE, old, true));
                            added.remove(i);
                        }
                    }
                }
                if (!alreadyAdded) {
                    expanded.add(new Op(OP_ADD, f));
                    added.add(f);
                }
            } else {
                expanded.add(op);
                if (op.cmd == OP_ADD || op.cmd == OP_ATTACH) {
                    added.add(op.fragment);
                } else if (op.cmd == OP_REMOVE || op.cmd == OP_DETACH) {
                    added.remove(op.fragment);
                }
            }
        }
        mOps = expanded;
    }
}
