package com.evletor.video.data.bean;

/**
 * Adds no fields to BaseEntity, so it serializes with no state of its own.
 */
public class EmptyBean extends BaseEntity {
}
