/*
 * Shows each subcategory's name in a row with the same arrow drawable. Rows are reused when the
 * list passes in a convert view and inflated otherwise. Counts and items are read live from the
 * list given to the constructor.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.SubCategory;

import java.util.List;

public class SubCategoryAdaptor  extends BaseAdapter {

private LayoutInflater inflater = null;
int positionOld;
List<SubCategory> subCategoryList;
BaseActivity activity;
int itemSize;

public SubCategoryAdaptor(BaseActivity activity,
		List<SubCategory> subCategoryList) {
	this.activity = activity;
	this.subCategoryList = subCategoryList;
	itemSize = subCategoryList.size();
	inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
}

@Override
public int getCount() {
	return subCategoryList.size();
}

@Override
public SubCategory getItem(int position) {
	return subCategoryList.get(position);
}

@Override
public long getItemId(int position) {
	// Ids come from hashCode, so subcategories with equal hash codes share an id.
	return subCategoryList.get(position).hashCode();
}


public View getView(final int position, View convertView, ViewGroup parent) {
	
	View rowView = convertView;

	if(convertView==null){
        
		// Inflated without a parent, so layout parameters declared on the row's XML root are not
		// applied.
		rowView = inflater.inflate(R.layout.subcategory_list_item, null);

    }
	
	String mDrawableName = "sub_menu_arrow";

	TextView text= (TextView)rowView.findViewById(R.id.text);
	
	ImageView image= (ImageView)rowView.findViewById(R.id.image);

	SubCategory subCategory = subCategoryList.get(position);
	text.setText(subCategory.getName());
	
	// The arrow drawable is looked up by name on every call; getIdentifier returns 0 when no
	// drawable has that name.
	int resID = activity.getResources().getIdentifier(mDrawableName , "drawable", activity.getPackageName());
	image.setImageResource(resID);
	
	return rowView;
	  }


}
