package com.zalvolia.modelclasses;

/**
 * The saved items answer.
 */
public class SavedResponseModel {
}
