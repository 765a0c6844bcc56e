/*
 * Builds the name of a generated arbitrary-value function for a type. A one-child function node
 * holds the type argument, and invoke decorates it and appends the literal "generateArbitrary" to
 * the child's idNameForGenArb synthesized attribute through the String semigroup. The static
 * Factory exposes the same call as a Type -> String function value. Any failure during evaluation
 * is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;

public final class PgetGenArbName extends FunctionNode {
	public static final int i_te = 0;
	/**
	 * The local-attribute count comes from Init, and the three local tables below are all sized by
	 * it, so getLocal, getNameOfLocalAttr and getLocalInheritedAttributes index the same range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_getGenArbName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Slot 0 belongs to the only child, and its inherited-attribute table is sized by the
		// number of inherited attributes NType defines.
		childInheritedAttributes[0] = new Lazy [NType.num_inh_attrs];
	}
	private Object child_te;
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	public PgetGenArbName(final Object parm_te) {
		super();
		this.child_te = parm_te;
	}
	/**
	 * @return The child te, demanded
	 */
	public final NType getChild_te() {
		// Util.demand forces the possibly lazy argument, and the result is written back into the
		// field, so later calls reuse the forced value instead of demanding it again.
		return (NType)(child_te = Util.demand(child_te));
	}
	/**
	 * @param i the index of the child to get
	 * @return The indexed child, demanded, or null if the index is not 0
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_te();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			// Unlike getChild, this returns the stored child without forcing it.
			case 0: return child_te;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int arg) {
		return occurs_local[arg];
	}
	public String getName() {
		return "silver:compiler:extension:treegen:getGenArbName";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object parm_te) {
		PgetGenArbName inst = new PgetGenArbName(parm_te);
		try {
			DecoratedNode node = inst.decorate(originCtx);
			// The literal comes first in the argument array and the child's attribute second, so
			// if the attribute yields "Foo", the result reads "generateArbitraryFoo".
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("generateArbitrary"), node.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_treegen_idNameForGenArb__ON__silver_compiler_definition_type_Type)}, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:treegen:getGenArbName", t);
		}
	}
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] a, final Object[] annotations) {
			return PgetGenArbName.invoke(originCtx, a[0]);
		}
		public final AppTypeRep getType() {
			// The type reads as a one-argument function type applied to Type, then applied to the
			// String result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:treegen:getGenArbName";
		}
	}
}
