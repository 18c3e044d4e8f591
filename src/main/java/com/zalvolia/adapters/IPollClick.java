/*
 * Callback for a tapped poll option and its position.
 */
package com.zalvolia.adapters;

import com.zalvolia.modelclasses.options;

public interface IPollClick {
    void onClick(options option, int optionPosition);
}
