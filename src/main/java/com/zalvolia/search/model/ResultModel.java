package com.zalvolia.search.model;

import com.zalvolia.modelclasses.ResponseModel;

/**
 * The whole body of a search answer ("status", "message", "data"); the common server answer under
 * the name the search code uses.
 */
public class ResultModel extends ResponseModel {
}
