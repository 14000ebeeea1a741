/*
 * Empty base type that only marks its subclasses as Serializable.
 */
package com.evletor.video.data.bean;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
