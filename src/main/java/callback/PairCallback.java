/*
 * AppealView that also receives a pair of strings through onPairReceived.
 */
package callback;

import Y0.AppealView;

public interface PairCallback extends AppealView {
    void onPairReceived(String str, String str2);
}
