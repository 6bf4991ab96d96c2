package com.sd.common.ui.activity;

import com.allevia.compatibility.client.Response;
import com.allevia.compatibility.ui.ActivityControl;
import com.allevia.compatibility.ui.TabControl;
import com.talvaria.activity.CComponentEvent;
import com.talvaria.activity.CComponentEventListener;
import com.talvaria.activity.ItemDescriptor;
import com.sd.common.ui.CustomTabControl;

public class TabControlActivity extends ActivityControl implements CComponentEventListener{
	private static final String DESCRIPTION = "测试Activity";
	public TabControlActivity() {
		super();
		initialize();
	}
	
	private void initialize(){
		setLayoutStyle(0);
		this.setDock(5);
		
		TabControl tabcontrol = new CustomTabControl();
		
		add(tabcontrol);
	}
	
	/**
	 * Return an array of item descriptors for configuration items.
	 *
	 * @return the available configuration item descriptors for this
	 * 		CComponent
	 * @see ItemDescriptor
	 */
	@Override
	public ItemDescriptor[] configurationDescriptors() {
		ItemDescriptor[] descriptors = {
			new ItemDescriptor("Text", TabControlActivity.class, String.class)
		};
		return descriptors;
	}
	/**
	 * This method provides the Activity logic. This activity has no logic of
	 * its own and always returns an empty response.
	 *
	 * @return an empty response object
	 */
	@Override
	public Response activityExecute() {
		return new Response();
	}
	@Override
	protected void configurationItemSet(String key, Object value) {
		
	}
	@Override
	protected void configurationLoaded() {
		
	}
	/**
	 * Return an array of event names.
	 *
	 * @return null, this activity has no events
	 */
	@Override
	protected String[] getActivityEvents() {
		return null;
	}
	@Override
	protected void inputItemSet(String key, Object value) {
		
	}
	/**
	 * The startup() method is called by the Runtime environment when the
	 * Activity has been successfully added.
	 *
	 * @see #shutdown()
	 */
	@Override
	protected void startup() {
		
	}


	/**
	 * The shutdown() method is called by the Runtime environment just before
	 * the activity instance is removed.
	 *
	 * @see #startup()
	 */
	@Override
	protected void shutdown() {
		
	}
	@Override
	protected void updateAfterExecute() {
		
	}

	/**
	 * Return an array of item descriptors for input items.
	 *
	 * @return the available input item descriptors for this CComponent
	 * @see ItemDescriptor
	 */
	@Override
	public ItemDescriptor[] inputDescriptors() {
		ItemDescriptor[] descriptors = {
			new ItemDescriptor("Text", TabControlActivity.class, String.class)
		};
		return descriptors;
	}
	/**
	 * Return an array of item descriptors for output items.
	 *
	 * @return the available output item descriptors for this CComponent
	 * @see ItemDescriptor
	 */
	@Override
	public ItemDescriptor[] outputDescriptors() {
		ItemDescriptor[] descriptors = {
			new ItemDescriptor("Text", TabControlActivity.class, String.class)
		};
		return descriptors;
	}
	@Override
	public String getActivityDescription() {
		return DESCRIPTION;
	}
	/**
	 * Called when a component event is fired on some CComponent. This
	 * activity ignores such events.
	 *
	 * @param event the CComponentEvent object that was fired on a CComponent.
	 * @return null since this is a void response.
	 */
	@Override
	public Object ccomponentEventFired(CComponentEvent event) {
		return null;
	}
	
}
