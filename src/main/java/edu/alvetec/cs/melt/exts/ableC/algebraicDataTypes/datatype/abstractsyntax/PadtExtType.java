/*
 * Represents the C type of a datatype's values as an extension type node with three string
 * children: the datatype's name, its declared name and a ref-id. Children are stored as given, and
 * getChild forces each one and writes the result back, while getChildLazy returns the stored form
 * untouched. The equations that initProductionAttributeDefinitions puts into the shared static
 * table read those children. The host type and the pretty print both build "<declared name>_s",
 * while the adtName and maybeRefId attributes wrap their child in a just. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * The type of the values of a datatype.
 * <pre>top::ExtType ::= adtName::String adtDeclName::String refId::String</pre>
 */
public final class PadtExtType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType {
	public static final int i_adtName = 0;
	public static final int i_adtDeclName = 1;
	public static final int i_refId = 2;
	public static final String[] childTypes = {null, null, null};
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by every instance; all entries
	 * are null until initProductionAttributeDefinitions runs, so getSynthesized returns null for
	 * each index before then.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; all three rows stay null because no inherited equations for the string
	 * children are given in this file.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	private Object child_adtName;
	private Object child_adtDeclName;
	private Object child_refId;

	/**
	 * Children may be thunks and are kept unevaluated here; isUniqueInvocation goes to the
	 * superclass unchanged.
	 */
	public PadtExtType(final boolean isUniqueInvocation, final Object c_adtName, final Object c_adtDeclName, final Object c_refId) {
		super(isUniqueInvocation);
		this.child_adtName = c_adtName;
		this.child_adtDeclName = c_adtDeclName;
		this.child_refId = c_refId;
	}

	public PadtExtType(final Object c_adtName, final Object c_adtDeclName, final Object c_refId) {
		this(false, c_adtName, c_adtDeclName, c_refId);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced value replaces the stored one in the field, so later calls begin from the
		// evaluated child instead of the original thunk.
		case 0: return child_adtName = common.Util.demand(child_adtName);
		case 1: return child_adtDeclName = common.Util.demand(child_adtDeclName);
		case 2: return child_refId = common.Util.demand(child_refId);
		// Indexes outside 0 to 2 yield null, not an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_adtName;
		case 1: return child_adtDeclName;
		case 2: return child_refId;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false; it always throws.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtExtType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtExtType"; }


	static void initProductionAttributeDefinitions() {
		// The C struct the datatype's values are.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// With declared name Tree, this yields the tag type struct Tree_s with an empty
				// qualifier list. The cast requires the adtDeclName child to already be a
				// StringCatter; any other type raises ClassCastException.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new common.StringCatter("struct"), new common.StringCatter((common.StringCatter) context.childAsIs(i_adtDeclName), new common.StringCatter("_s")));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The adtName child goes into just without being forced, so reading this attribute
				// does not evaluate the name.
				return new silver.core.Pjust(context.childAsIsLazy(i_adtName));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// As with adtName, the refId child is wrapped in just unforced, so this node
				// always reports some ref-id and never nothing.
				return new silver.core.Pjust(context.childAsIsLazy(i_refId));
			}
		};
		// The value type is the struct named after the declared name.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints the same struct name that the host type builds, e.g. "struct Tree_s" for
				// declared name Tree, as a single text document. The separating space is inside
				// the first literal, and the same cast applies as for the host type.
				return new silver.langutil.pp.Ptext(new common.StringCatter(new common.StringCatter("struct "), new common.StringCatter((common.StringCatter) context.childAsIs(i_adtDeclName), new common.StringCatter("_s"))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PadtExtType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PadtExtType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PadtExtType> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtExtType"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExtType ::= adtName::String adtDeclName::String refId::String"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds the node from the first three array slots through the non-unique constructor,
		 * ignoring annos, which fits getAnnoCount returning 0.
		 */
		@Override public PadtExtType constructDirect(final Object[] children, final Object[] annos) { return new PadtExtType(children[0], children[1], children[2]); }
	}
}
