/*
 * A ViewModel holding one manager reference, built through the shared FACTORY.
 */
package app.dynamicfeature.ui;

import androidx.lifecycle.ViewModel;

import c4.l_2;

public final class ProgressViewModel extends ViewModel {
    public static final y3.d_2 FACTORY = new y3.d_2(2);

    public l_2 manager;

}
