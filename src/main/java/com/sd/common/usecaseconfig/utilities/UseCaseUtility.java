/*
 * Static lookup helpers over use-case configuration objects; each scans a list in order, returns
 * the first match and returns null when nothing matches.
 */
package com.sd.common.usecaseconfig.utilities;

import com.sd.common.usecaseconfig.Action;
import com.sd.common.usecaseconfig.DataTemplate;
import com.sd.common.usecaseconfig.EmbeddedFormView;
import com.sd.common.usecaseconfig.NavigationPane;
import com.sd.common.usecaseconfig.UseCaseConfig;
import com.sd.common.usecaseconfig.View;

import java.util.Iterator;
import java.util.List;

public class UseCaseUtility {

	public static NavigationPane getNavigationPane(DataTemplate dataTemplate) {
		
		NavigationPane result = null;
		
		// Each element is cast to View, so any other kind of element here throws
		// ClassCastException; with two navigation panes only the first is returned.
		Iterator it = dataTemplate.getEmbeddedViews().iterator();
		
		while(it.hasNext()){
			View v = (View) it.next();
			if(v instanceof NavigationPane) {
				result = (NavigationPane) v;
				break;
			}
		}
		return result;		
	}
	
	public static EmbeddedFormView getEmbeddedFormView(DataTemplate dataTemplate) {

		EmbeddedFormView result = null;
		
		Iterator it = dataTemplate.getEmbeddedViews().iterator();
		
		while(it.hasNext()){
			View v = (View) it.next();
			if(v instanceof EmbeddedFormView) {
				result = (EmbeddedFormView) v;
				break;
			}
		}
		return result;		
	}
	
	public static Action getAction(UseCaseConfig useCaseConfig, String actionId) {
		
		Action result = null;
		
		List<Action> actions = useCaseConfig.getActionList();
		
		Iterator<Action> it = actions.iterator();
		
		while(it.hasNext()) {
			Action action = it.next();
			
			// A null actionId matches nothing, so the result is then null; ids are compared with
			// equals, so the match is case-sensitive.
			if(actionId != null && actionId.equals(action.getId())){
				result = action;
				break;
			}
		}
		return result;		
	}
}
