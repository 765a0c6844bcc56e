package silver.core;

/**
 * Instance Plus []: its empty value is the empty list.
 */
public class Isilver_core_Plus_List extends Isilver_core_Alt_List {
	public common.ConsCell getMember_empty() {
		return common.ConsCell.nil;
	}
}
