/*
 * Carries the parsed parts of a name as one IDL struct: the hierarchical components, X.400 fields
 * (ADMD, PRMD), generation and RFC 821/822 address parts. Every field is public and set directly
 * or through the all-arguments constructor, and marshalling is done elsewhere.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class NameData
	implements IDLEntity
{
	// instance variables
	public String ADMD;
	public String abbreviated;
	public String country;
	public String canonical;
	public String common;
	public String given;
	public String initials;
	public String organization;
	public String orgUnit1;
	public String orgUnit2;
	public String orgUnit3;
	public String orgUnit4;
	public String PRMD;
	public String generation;
	public String surname;
	public String keyword;
	public String language;
	public String addr821;
	public String addr822Phrase;
	public String addr822LocalPart;
	public String addr822Cmt1;
	public String addr822Cmt2;
	public String addr822Cmt3;
	/**
	 * Defaults to false, so an instance built with the no-argument constructor is flat until
	 * assigned. All its String fields stay null until assigned.
	 */
	public boolean isHierarchical = false;

	// constructors
	public NameData()
	{
	}

	/**
	 * Parameters map positionally onto the fields. The one mismatch in naming is nameStr, which is
	 * stored in keyword rather than in a field of its own name.
	 */
	public NameData(String name_ADMD, String name_abbreviated, String name_country,
		String name_canonical, String name_common, String name_given, String name_initials,
		String name_organization, String name_orgUnit1, String name_orgUnit2,
		String name_orgUnit3, String name_orgUnit4, String name_PRMD, String name_generation,
		String name_surname, String nameStr, String name_language, String name_addr821,
		String name_addr822Phrase, String name_addr822LocalPart, String name_addr822Cmt1,
		String name_addr822Cmt2, String name_addr822Cmt3, boolean name_isHierarchical)
	{
		ADMD = name_ADMD;
		abbreviated = name_abbreviated;
		country = name_country;
		canonical = name_canonical;
		common = name_common;
		given = name_given;
		initials = name_initials;
		organization = name_organization;
		orgUnit1 = name_orgUnit1;
		orgUnit2 = name_orgUnit2;
		orgUnit3 = name_orgUnit3;
		orgUnit4 = name_orgUnit4;
		PRMD = name_PRMD;
		generation = name_generation;
		surname = name_surname;
		// keyword receives the parameter named nameStr.
		keyword = nameStr;
		language = name_language;
		addr821 = name_addr821;
		addr822Phrase = name_addr822Phrase;
		addr822LocalPart = name_addr822LocalPart;
		addr822Cmt1 = name_addr822Cmt1;
		addr822Cmt2 = name_addr822Cmt2;
		addr822Cmt3 = name_addr822Cmt3;
		isHierarchical = name_isHierarchical;
	}
}
