/*
 * Marker interface with no members, implemented by LifecycleViewBindingProperty.
 */
package com.jalmenia.handbooklocksmith.presentation.tabCommon;

public interface PropertyDelegate {
}
