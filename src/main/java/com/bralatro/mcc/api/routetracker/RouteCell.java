/*
 * Describes one serving or neighbour cell and writes it as a cell XML element. The constructor
 * keeps only the identifiers that belong to the cell's technology, and setSignal keeps only the
 * quality stats that belong to it. toXmlString writes each value only when it lies in its valid
 * range.
 */
package com.bralatro.mcc.api.routetracker;

import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.Serializable;

public class RouteCell implements Serializable {
	
	private static final long serialVersionUID = 565948373966002307L;

	public final static String TECHNOLOGY_GSM = "gsm";
	public final static String TECHNOLOGY_UMTS = "umts";
	public final static String TECHNOLOGY_LTE = "lte";
	public final static String TECHNOLOGY_UNKNOWN = "unknown";
	
	public final static String CELL_TYPE_SERVING = "serving";
	public final static String CELL_TYPE_NEIGHBOUR = "neighbour";
	
	private String mCellType;
	private int mMcc;
	private int mMnc;
	private int mCid;
	private int mLac;
	private int mRnc;
	private int mPsc;
	private int mTac;
	private int mPci;
	private String mTechnology;
	private int mSignal;
	private int mSignalLevel;
	
	// RSRQ, CQI, SNR are all LTE stats
	private int mLteRsrq;
	private int mLteCqi;
	private int mLteSnr;
	
	// ECNO and BER are part of GSM/UMTS
	private int mGsmEcno;
	private int mGsmBer;
	
	/**
	 * technology must not be null. LTE keeps cid, tac and pci; UMTS keeps cid, rnc, lac and psc;
	 * any other value keeps cid and lac. The rest are set to -1, which toXmlString leaves out.
	 */
	public RouteCell(String cellType, int cid, int lac, int tac, int rnc, int psc, int pci, int mcc, int mnc, String technology) {
		mCellType = cellType;
		mMcc = mcc;
		mMnc = mnc;
		mTechnology = technology;
		
		if (technology.equalsIgnoreCase(TECHNOLOGY_LTE)) {
			mCid = cid;
			mRnc = -1;
			mLac = -1;
			mPsc = -1;
			mTac = tac;	
			mPci = pci;
		} else if (technology.equalsIgnoreCase(TECHNOLOGY_UMTS)) {
			mCid = cid;
			mRnc = rnc;
			mLac = lac;			
			mPsc = psc;
			mTac = -1;
			mPci = -1;
		} else {
			mCid = cid;
			mLac = lac;	
			mRnc = -1;
			mPsc = -1;
			mTac = -1;
			mPci = -1;
		}
	}
	
	public int getSignal(){
		return mSignal;
	}
	
	public int getSignalLevel() {
		return mSignalLevel;
	}
	
	/**
	 * LTE cells store rsrq, cqi and snr, and all other cells store ecno and ber. Integer.MIN_VALUE
	 * marks the stats of the other family so they are left out of the XML.
	 */
	public void setSignal(int signal, int level, int gsm_ecno, int gsm_ber, int lte_rsrq, int lte_cqi, int lte_snr) {
		mSignal = signal;
		mSignalLevel = level;
		if (mTechnology.equalsIgnoreCase(TECHNOLOGY_LTE)) {
			mLteRsrq = lte_rsrq;
			mLteCqi = lte_cqi;
			mLteSnr = lte_snr;
			mGsmEcno = Integer.MIN_VALUE;
			mGsmBer = Integer.MIN_VALUE;
		} else {
			mLteRsrq = Integer.MIN_VALUE;
			mLteCqi = Integer.MIN_VALUE;
			mLteSnr = Integer.MIN_VALUE;
			mGsmEcno = gsm_ecno;
			mGsmBer = gsm_ber;
		}
	}
	
	public String toXmlString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("<cell type=\""+mCellType+"\">");
		sb.append("<technology>"+mTechnology+"</technology>");
		// Negative values, 65535 and Integer.MAX_VALUE are all treated as having no cid.
		if (mCid>=0 && mCid!=65535 && mCid!=Integer.MAX_VALUE) {
			sb.append("<cid>"+mCid+"</cid>");
		}
		if (mLac>=0 && mLac!=Integer.MAX_VALUE) {
			sb.append("<lac>"+mLac+"</lac>");
		}
		if (mRnc>=0) {
			sb.append("<rnc>"+mRnc+"</rnc>");
		}
		if (mMcc>0) {
			sb.append("<mcc>"+mMcc+"</mcc>");
		}		
		if (mMnc>=0) {
			sb.append("<mnc>"+mMnc+"</mnc>");
		}
		// Signal is written only below -1, so the default 0 before setSignal and -1 are left out.
		if (mSignal < -1) {
			sb.append("<signal>"+mSignal+"</signal>");
		}
		if (mPsc>=0) {
			sb.append("<psc>"+mPsc+"</psc>");
		}
		// tac and pci, like mcc, must be above 0, while mnc may be 0.
		if (mTac>0) {
			sb.append("<tac>"+mTac+"</tac>");
		}
		if (mPci>0) {
			sb.append("<pci>"+mPci+"</pci>");
		}
		if (mLteRsrq!=Integer.MIN_VALUE) {
			sb.append("<rsrq>"+mLteRsrq+"</rsrq>");
		}
		if (mLteCqi!=Integer.MIN_VALUE) {
			sb.append("<cqi>"+mLteCqi+"</cqi>");
		}
		if (mLteSnr!=Integer.MIN_VALUE) {
			sb.append("<snr>"+mLteSnr+"</snr>");
		}
		if (mGsmEcno!=Integer.MIN_VALUE) {
			sb.append("<ecno>"+mGsmEcno+"</ecno>");
		}
		// Because we use Integer.MIN_VALUE for initialisation, 0 is valid but is not used by the platform
		if (mGsmBer!=Integer.MIN_VALUE && mGsmBer>=0) {
			sb.append("<rxqual>"+mGsmBer+"</rxqual>");
		}
		
		sb.append("</cell>");	

		return BralatroTools.forceCharEncoding(sb.toString());
	}
	
}
