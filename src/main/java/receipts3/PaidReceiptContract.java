/*
 * PaidReceiptPresenter implements this by forwarding the id to loadPaidReceipt.
 */
package receipts3;

/**
 * What the paid receipt details screen asks of its presenter: load the receipt by its id.
 */
public interface PaidReceiptContract {
    void loadReceipt(long id);
}
