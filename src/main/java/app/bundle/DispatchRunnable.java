package app.bundle;

import java.util.ArrayList;

/**
 * kind decides how first and second are cast when the task runs. A mismatched pair fails with
 * ClassCastException inside run(), not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                g0_2.e_2 fr = ((SessionHolderB) first).manager;
                new ArrayList<>(0);
                fr.a();
                break;
            }
            case 1: {
                com.google.android.exoplayer2.audio.b_2.a_2 alfa = (com.google.android.exoplayer2.audio.b_2.a_2) first;
                com.google.android.exoplayer2.audio.b_2 mh = alfa.b;
                String str = (String) second;
                int api = n6.e0_2.a;
                mh.m(str);
                break;
            }
            case 2: {
                final com.google.android.exoplayer2.drm.b_2.a_2 gd = (com.google.android.exoplayer2.drm.b_2.a_2) this.first;
                ((com.google.android.exoplayer2.drm.b_2) this.second).o0(gd.a, gd.b);
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                o6.n_2.a_2 alfa = (o6.n_2.a_2) first;
                o6.n_2 mh = alfa.b;
                String str = (String) second;
                int api = n6.e0_2.a;
                mh.e(str);
                break;
            }
        }
    }

    /**
     * Argument order is (first, second, kind), unlike the field order.
     */
    public DispatchRunnable(Object a, Object b, int i) {
        kind = i;
        first = a;
        second = b;
    }
}
