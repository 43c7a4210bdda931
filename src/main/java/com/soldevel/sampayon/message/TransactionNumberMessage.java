/*
 * This message type marks byte 0 as the transaction number type.
 */
package com.soldevel.sampayon.message;

public class TransactionNumberMessage extends MessageStorage {
	
	public TransactionNumberMessage() {
		super();
		this.setMessageNumber(MessageStorage.TRANSACTION_NUMBER_MESSAGE);
	}
}
