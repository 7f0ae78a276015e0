/*
 * Lists Category entries as rows of an icon and a name, reusing the row views the list hands back.
 * Each bound row gets a click listener holding its category, which routes by the category's link
 * name: "gazeteler" opens that category through openMenuCategory, "canliyayin" calls
 * playTvNetLive, and every other name goes to viewExtras with a "yslink:" prefix.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Category;

import java.util.List;

public class ExtrasArrayAdapter extends ArrayAdapter<Category>
{
    
	BaseActivity activity;
	List<Category> extraList;
	LayoutInflater inflater;
	
	public ExtrasArrayAdapter(BaseActivity activity, int viewId, List<Category> extraList) 
	{
		
		super(activity, viewId,extraList);
		this.activity = activity;
		this.extraList = extraList;
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		
	}

	@Override
	@NonNull 
	public View getView(int position, View convertView,@NonNull ViewGroup parent) 
	{	
		View row;

		// A recycled row is reused when given; otherwise the row is inflated against the parent
		// without attaching it, so its layout params still apply.
		if (convertView == null)
			row = inflater.inflate(R.layout.n_row_extras, parent, false);
		else
			row = convertView;	 	
		Category extra = this.extraList.get(position);	
		ImageView img = (ImageView)row.findViewById(R.id.image);
		img.setImageResource(extra.getIconResourceId());
		TextView tvTitle = (TextView)row.findViewById(R.id.text);
		tvTitle.setText(extra.getName());
		tvTitle.setTypeface(this.activity.getFonts().getTf700());
		// A fresh listener on every bind keeps a recycled row pointing at the category it now
		// shows.
		row.setOnClickListener(new ExtrasListener(extra));
		return row;
	}
	
	public class ExtrasListener implements View.OnClickListener 
	{
		Category category;
	     public ExtrasListener(Category category) 
	     { 
	    	 this.category = category;
	     }
	     
	     @Override
	     public void onClick(View v) 
	     {
			// A null link name makes this String switch throw NullPointerException.
			switch (category.getLinkName()) 
			{
				case "gazeteler":
					activity.getNavigator().openMenuCategory(category);
					break;
				case "canliyayin":
					activity.getNavigator().playTvNetLive(); 			
					break;
				default:
	    		// For example, a link name "abc" is passed on as "yslink:abc".
	    		activity.getNavigator().viewExtras("yslink:"+category.getLinkName()); 			
			}			
	     	}
	 }
}
