/*
 * Holds three integer counts with plain accessors and inherits Serializable through BaseEntity.
 */
package com.evletor.video.data.bean;

public class TeamCountBean extends BaseEntity {

    /**
     * All three counts default to 0, so a count that was never set reads the same as a real zero;
     * no total across them is computed here.
     */
    private int highPartnerNumber;
    private int nonAgentNumber;
    private int partnerNumber;

    public int getHighPartnerNumber() {
        return highPartnerNumber;
    }

    public void setHighPartnerNumber(int highPartnerNumber) {
        this.highPartnerNumber = highPartnerNumber;
    }

    public int getNonAgentNumber() {
        return nonAgentNumber;
    }

    public void setNonAgentNumber(int nonAgentNumber) {
        this.nonAgentNumber = nonAgentNumber;
    }

    public int getPartnerNumber() {
        return partnerNumber;
    }

    public void setPartnerNumber(int partnerNumber) {
        this.partnerNumber = partnerNumber;
    }
}
