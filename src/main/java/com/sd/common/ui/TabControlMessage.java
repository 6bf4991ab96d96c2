/*
 * Holds optional display texts for the close, close-others and close-all items of the tab popup
 * menu; any text left null makes the menu use its English default label.
 */
package com.sd.common.ui;

public class TabControlMessage {
	
	private String closeMessage;
	private String closeAllMessage;
	private String closeOthersMessage;
	
	public String getCloseMessage() {
		return closeMessage;
	}

	public void setCloseMessage(String closeMessage) {
		this.closeMessage = closeMessage;
	}

	public String getCloseAllMessage() {
		return closeAllMessage;
	}

	public void setCloseAllMessage(String closeAllMessage) {
		this.closeAllMessage = closeAllMessage;
	}

	public String getCloseOthersMessage() {
		return closeOthersMessage;
	}

	public void setCloseOthersMessage(String closeOthersMessage) {
		this.closeOthersMessage = closeOthersMessage;
	}

}
