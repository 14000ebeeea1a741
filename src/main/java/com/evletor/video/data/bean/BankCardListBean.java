/*
 * Declares nothing itself and only inherits BaseEntity's Serializable marker.
 */
package com.evletor.video.data.bean;

public class BankCardListBean  extends BaseEntity{
}
