// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

import com.allevia.compatibility.ui.Time;

/**
 * A part consumed in production.
 */
public class ConsumedPart implements Keyed {

  private final String partNumber;
  private final String partRevision;
  private final String partSerial;
  private final double partQuantity;
  private final Time creationTime;

  public ConsumedPart(String partNumber, String partRevision, String partSerial, double partQuantity,
      Time creationTime) {
    this.partNumber = partNumber;
    this.partRevision = partRevision;
    this.partSerial = partSerial;
    this.partQuantity = partQuantity;
    this.creationTime = creationTime;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getPartRevision() {
    return partRevision;
  }

  public String getPartSerial() {
    return partSerial;
  }

  public double getPartQuantity() {
    return partQuantity;
  }

  public Time getCreationTime() {
    return creationTime;
  }
}
