/*
 * Gives the pretty-print member of the Show instance for Document. Its factory returns the
 * argument unchanged, has a Document-to-Document type and prints under the member's Silver name.
 */
package silver.langutil.pp;

/**
 * Instance Show Document: a document shows as itself.
 */
public class Isilver_langutil_pp_Show_silver_langutil_pp_Document {
	public common.NodeFactory<NDocument> getMember_pp() {
		return new common.NodeFactory<NDocument>() {
			@Override
			public NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Forces the first argument and returns it as is, since a document is already its
				// own printed form.
				return common.Util.demandIndex(args, 0);
			}

			@Override
			public common.TypeRep getType() {
				// Applies a one-argument function constructor to Document, then to Document, which
				// yields Document -> Document.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
			}

			@Override
			public String toString() {
				return "silver:langutil:pp:pp";
			}
		};
	}
}
