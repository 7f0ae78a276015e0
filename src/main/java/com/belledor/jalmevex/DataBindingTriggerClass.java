package com.belledor.jalmevex;

import androidx.databinding.BindingBuildInfo;

/**
 * This class only exists to trigger the data binding generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
