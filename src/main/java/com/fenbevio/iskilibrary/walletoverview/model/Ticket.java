/*
 * Holds one ticket's data as plain fields with getters and setters and no validation or derived
 * values. Object fields stay null until set, and downloadedTimestamp stays 0. The Date and List
 * values are stored and returned as the same references, so a caller that changes them changes the
 * ticket.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import java.util.Date;
import java.util.List;

public class Ticket
{
    private String psnr;
    /**
     * Stored as given; the getter returns the same list, so edits through it reach this ticket.
     */
    private List<String> validInCompanyIds;
    private String validAreaId;
    private String validAreaName;
    private String consumerCategoryName;
    private String barcode;
    /**
     * The validity window is two independent Dates; nothing here checks that validFrom precedes
     * validTo or that either is set.
     */
    private Date validFrom;
    private Date validTo;
    /**
     * A primitive long, so an unset ticket reads 0 rather than null.
     */
    private long downloadedTimestamp;
    private String productName;
    /**
     * Stored as a plain String; nothing here resolves it to an image.
     */
    private String icon;

    public Date getValidFrom()
    {
        return validFrom;
    }

    public void setValidFrom(Date validFrom)
    {
        this.validFrom = validFrom;
    }

    public String getPsnr()
    {
        return psnr;
    }

    public void setPsnr(String psnr)
    {
        this.psnr = psnr;
    }

    public Date getValidTo()
    {
        return validTo;
    }

    public void setValidTo(Date validTo)
    {
        this.validTo = validTo;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String barcode)
    {
        this.barcode = barcode;
    }

    public String getConsumerCategoryName()
    {
        return consumerCategoryName;
    }

    public void setConsumerCategoryName(String consumerCategoryName)
    {
        this.consumerCategoryName = consumerCategoryName;
    }

    public long getDownloadedTimestamp()
    {
        return downloadedTimestamp;
    }

    public void setDownloadedTimestamp(long downloadedTimestamp)
    {
        this.downloadedTimestamp = downloadedTimestamp;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getValidAreaId()
    {
        return validAreaId;
    }

    public void setValidAreaId(String validAreaId)
    {
        this.validAreaId = validAreaId;
    }

    public String getValidAreaName()
    {
        return validAreaName;
    }

    public void setValidAreaName(String validAreaName)
    {
        this.validAreaName = validAreaName;
    }

    public List<String> getValidInCompanyIds()
    {
        return validInCompanyIds;
    }

    public void setValidInCompanyIds(List<String> validInCompanyIds)
    {
        this.validInCompanyIds = validInCompanyIds;
    }
}
