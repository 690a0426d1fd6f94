/*
 * Empty marker interface with no methods, extended by the other manager interfaces as their common
 * supertype.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

public interface BaseManagerInterface {

}
