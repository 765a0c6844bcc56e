/*
 * Builds a source-location term from seven children: the file name, the start line and column, the
 * end line and column, and the start and end offsets. The children are stored unevaluated.
 * getChild forces one on request and keeps the result, so it is not recomputed. The Prodleton lets
 * common.RTTIManager construct a Ploc from a positional array of seven children.
 */
package silver.core;

/**
 * A span of a source file: its name, start and end line and column, and start and end offset.
 * <pre>top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer</pre>
 */
public final class Ploc extends NLocation {
	/**
	 * Child positions. This order must match the constructor arguments, both switch statements and
	 * constructDirect; for example, index 5 is the start offset everywhere.
	 */
	public static final int i_filename = 0;
	public static final int i_line = 1;
	public static final int i_column = 2;
	public static final int i_endLine = 3;
	public static final int i_endColumn = 4;
	public static final int i_index = 5;
	public static final int i_endIndex = 6;
	public static final String[] childTypes = {null, null, null, null, null, null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Seven rows, one for each child; none is filled here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];

	private Object child_filename;
	private Object child_line;
	private Object child_column;
	private Object child_endLine;
	private Object child_endColumn;
	private Object child_index;
	private Object child_endIndex;

	/**
	 * All seven arguments are stored as given, possibly as thunks, and none is evaluated or
	 * checked at construction.
	 */
	public Ploc(final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super(isUniqueInvocation);
		this.child_filename = c_filename;
		this.child_line = c_line;
		this.child_column = c_column;
		this.child_endLine = c_endLine;
		this.child_endColumn = c_endColumn;
		this.child_index = c_index;
		this.child_endIndex = c_endIndex;
	}

	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this(false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case forces its child and writes the value back, so a second call for the same
		// index returns the stored value. An index outside 0 to 6 yields null.
		case 0: return child_filename = common.Util.demand(child_filename);
		case 1: return child_line = common.Util.demand(child_line);
		case 2: return child_column = common.Util.demand(child_column);
		case 3: return child_endLine = common.Util.demand(child_endLine);
		case 4: return child_endColumn = common.Util.demand(child_endColumn);
		case 5: return child_index = common.Util.demand(child_index);
		case 6: return child_endIndex = common.Util.demand(child_endIndex);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Hands back each child unforced, for callers that pass it on without evaluating it.
		switch (index) {
		case 0: return child_filename;
		case 1: return child_line;
		case 2: return child_column;
		case 3: return child_endLine;
		case 4: return child_endColumn;
		case 5: return child_index;
		case 6: return child_endIndex;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 7; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * This is not a forwarding production, so evalForward below throws an internal error if it is
	 * called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:loc erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:core:loc"; }

	/**
	 * One descriptor shared by all Ploc instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Ploc> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ploc> {
		@Override public String getName() { return "silver:core:loc"; }
		@Override public common.RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		/**
		 * The signature text lists the children in the same order as the index constants.
		 */
		@Override public String getTypeUnparse() { return "top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer"; }
		@Override public int getChildCount() { return 7; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Maps the array by position: children[0] is the file name and children[6] is the end
		 * offset, matching the index constants. annos is ignored.
		 */
		@Override public Ploc constructDirect(final Object[] children, final Object[] annos) { return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
	}
}
