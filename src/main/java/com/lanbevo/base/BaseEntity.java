package com.lanbevo.base;

import java.io.Serializable;

/**
 * Base of the list beans that are passed between screens as Serializable extras (RunLineBean).
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
}
