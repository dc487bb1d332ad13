CREATE TABLE categories (category_id INTEGER PRIMARY KEY, category_name TEXT, category_count INTEGER, category_lang INTEGER);
CREATE TABLE data (data_id INTEGER PRIMARY KEY, categories_id INTEGER, data_value TEXT, bookmark INTEGER DEFAULT 0, read INTEGER DEFAULT 0, data_lang INTEGER);
INSERT INTO categories VALUES (1, 'Love', 3, 1), (2, 'Friendship', 3, 1), (3, 'Life', 3, 1), (4, 'Amour', 1, 2);
INSERT INTO data (data_id, categories_id, data_value, data_lang) VALUES
(1, 1, 'Love is what you do.', 1),
(2, 1, 'You are my today.', 1),
(3, 1, 'Home is you.', 1),
(4, 2, 'A friend knows you.', 1),
(5, 2, 'Friends are chosen family.', 1),
(6, 2, 'True friends stay.', 1),
(7, 3, 'Life is short. Smile.', 1),
(8, 3, 'Do what makes you happy.', 1),
(9, 3, 'Every day has some good.', 1),
(10, 4, 'Aimer, c''est vivre.', 2);
