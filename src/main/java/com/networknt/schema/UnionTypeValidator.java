/*
 * Checks a JSON value against a union of types listed as an array in the schema. The constructor
 * turns each array element into a member validator: a nested, initialized JsonSchema for object
 * elements, and a TypeValidator for all other elements. It also assembles the bracketed list of
 * member types that is used in the failure message. validate tries the members in array order and
 * stops at the first one that reports no errors.
 */
package com.networknt.schema;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link JsonValidator} for a union type definition: the value is valid if any of the listed types accepts it.
 */
public class UnionTypeValidator extends BaseJsonValidator implements JsonValidator {
    private static final Logger logger = LoggerFactory.getLogger(UnionTypeValidator.class);
    /**
     * Bracketed, comma-separated list of member types, built once and reused as the expected-types
     * text of each failure.
     */
    private String error;
    private List<JsonValidator> schemas = new ArrayList<JsonValidator>();

    public UnionTypeValidator(String schemaPath, JsonNode schemaNode, JsonSchema parentSchema,
                         ValidationContext validationContext) {
        super(schemaPath, schemaNode, parentSchema, ValidatorTypeCode.UNION_TYPE, validationContext);
        // Element index, used only to give TypeValidator members paths such as schemaPath/0. For a
        // three-element array whose middle element is an object, the members get paths ending /0
        // and /2, and the object uses its own subschema.
        int i = 0;
        StringBuilder result = new StringBuilder("[");
        String separator = "";
        if (schemaNode.isArray()) {
            for (JsonNode n : schemaNode) {
                JsonType t = TypeFactory.getSchemaNodeType(n);
                result.append(separator);
                result.append(t);
                if (n.isObject()) {
                    JsonSchema js = new JsonSchema(validationContext, ValidatorTypeCode.TYPE.getValue(),
                            parentSchema.getCurrentUri(), n, parentSchema);
                    schemas.add(js.initialize());
                } else {
                    schemas.add(new TypeValidator(schemaPath + "/" + i, n, parentSchema, validationContext));
                }
                i++;
                separator = ", ";
            }
            result.append(']');
        } else {
            // A non-array value is rejected when the schema is built, not reported as a failure of
            // the validated instance.
            throw new JsonSchemaException("Expected array for type property on Union Type Definition.");
        }
        this.error = result.toString();
    }

    @Override
    public Set<ValidationMessage> validate(JsonNode node, JsonNode rootNode, String at) {
        debug(logger, node, rootNode, at);
        // Resolved before the loop, only so the failure message can name the actual type.
        JsonType nodeType = TypeFactory.getValueNodeType(node, this.config);
        boolean valid = false;
        for (JsonValidator jv : schemas) {
            Set<ValidationMessage> errors = jv.validate(node, rootNode, at);
            // A null result counts as success, the same as an empty set.
            if (errors == null || errors.isEmpty()) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            // Returns one message with the actual type and the expected list; the members' own
            // errors are discarded.
            return Collections.singleton(buildValidationMessage(at, nodeType.toString(), error));
        }
        return Collections.emptySet();
    }
}
