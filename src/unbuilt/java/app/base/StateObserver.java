/*
 * One-argument callback that forwards each value to a BaseFragment: with kind 0 the value goes to
 * setLoading as a Boolean, and otherwise to showMessage as a MessageData.
 */
package app.base;

public final class StateObserver extends mb.k_2 implements lb.l_2 {
    // 0 for loading state updates, anything else for messages
    public final int kind;
    public final BaseFragment fragment;

    public StateObserver(BaseFragment baseFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        za.m_2 unit = za.m_2.a;
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                // The casts throw ClassCastException for any other value type, so each instance
                // must be attached to a source of the matching type.
                baseFragment.setLoading((Boolean) obj);
                return unit;
            default:
                baseFragment.showMessage((MessageData) obj);
                return unit;
        }
    }
}
