/*
 * Immutable value object for one abonent: an msisdn, category, name, two display flags, a Conduct
 * with its colour string, a region and two button labels. All ten fields are set once in the
 * constructor and only read afterwards through getters. equals and hashCode both use all ten
 * fields, so two instances built from the same arguments are interchangeable as map keys or set
 * members.
 */
package ru.galdalin.sdk.model;

import java.util.Objects;

public class Abonent {
	private final String msisdn;
	private final String category;
	private final String name;
	private final boolean show;
	private final boolean showFeedback;
	private final Conduct conduct;
	private final String conductCategoryColor;
	private final String region;
	private final String buttonName1;
	private final String buttonName2;

	/**
	 * Arguments are stored as given, with no null checks, so any reference field may be null and
	 * the getters then return null.
	 */
	public Abonent(
		String msisdn,
		String category,
		String name,
		boolean show,
		boolean showFeedback,
		Conduct conduct,
		String conductCategoryColor,
		String region,
		String buttonName1,
		String buttonName2
	) {
		this.msisdn = msisdn;
		this.category = category;
		this.name = name;
		this.show = show;
		this.showFeedback = showFeedback;
		this.conduct = conduct;
		this.conductCategoryColor = conductCategoryColor;
		this.region = region;
		this.buttonName1 = buttonName1;
		this.buttonName2 = buttonName2;
	}

	public String getButtonName1() {
		return buttonName1;
	}

	public String getButtonName2() {
		return buttonName2;
	}

	public String getCategory() {
		return category;
	}

	public boolean isShow() {
		return show;
	}

	public boolean isShowFeedback() {
		return showFeedback;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getName() {
		return name;
	}

	public String getRegion() {
		return region;
	}

	public Conduct getConduct() {
		return conduct;
	}

	public String getConductCategoryColor() {
		return conductCategoryColor;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass() rather than using instanceof means a subclass instance never equals
		// a plain Abonent, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;
		Abonent abonent = (Abonent) o;
		// The booleans are checked first because they are cheapest; Objects.equals treats two
		// nulls as equal, so instances that both have a null name still match. For conduct, an
		// enum, Objects.equals amounts to an identity check.
		return show == abonent.show &&
			showFeedback == abonent.showFeedback &&
			Objects.equals(msisdn, abonent.msisdn) &&
			Objects.equals(category, abonent.category) &&
			Objects.equals(name, abonent.name) &&
			Objects.equals(conduct, abonent.conduct) &&
			Objects.equals(conductCategoryColor, abonent.conductCategoryColor) &&
			Objects.equals(region, abonent.region) &&
			Objects.equals(buttonName1, abonent.buttonName1) &&
			Objects.equals(buttonName2, abonent.buttonName2);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal instances always produce equal hash
		// codes; Objects.hash boxes the booleans and accepts null fields.
		return Objects.hash(msisdn, category, name, show, showFeedback, conduct, conductCategoryColor, region, buttonName1, buttonName2);
	}

	@Override
	public String toString() {
		// Conduct is printed in quotes like the string fields, for example conduct='SPAM', and a
		// null field prints as the text null.
		return "Abonent{" +
			"msisdn='" + msisdn + '\'' +
			", category='" + category + '\'' +
			", name='" + name + '\'' +
			", show=" + show +
			", showFeedback=" + showFeedback +
			", conduct='" + conduct + '\'' +
			", conductCategoryColor='" + conductCategoryColor + '\'' +
			", region='" + region + '\'' +
			", buttonName1='" + buttonName1 + '\'' +
			", buttonName2='" + buttonName2 + '\'' +
			'}';
	}
}
